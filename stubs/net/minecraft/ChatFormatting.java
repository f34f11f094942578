// Stand-in for the host's text colours.
package net.minecraft;

public enum ChatFormatting { RED }
