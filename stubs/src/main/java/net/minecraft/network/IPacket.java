// Stands in for Minecraft's IPacket: something sent over a connection.
package net.minecraft.network;

public interface IPacket {
}
