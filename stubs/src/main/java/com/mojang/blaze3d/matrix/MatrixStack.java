// Stands in for Mojang's MatrixStack: the transform stack a model is drawn with; nothing is drawn here.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
