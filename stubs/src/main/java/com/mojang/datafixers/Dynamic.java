// Stands in for Mojang's Dynamic: saved data that configs are read from. The stand-in saves and
// reads none.
package com.mojang.datafixers;

public class Dynamic<T> {
}
