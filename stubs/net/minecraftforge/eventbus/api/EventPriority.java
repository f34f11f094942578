// Stand-in for the host's handler priorities.
package net.minecraftforge.eventbus.api;

public enum EventPriority { NORMAL, LOWEST }
