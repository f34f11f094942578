// Stand-in for the host's command event and parse results.
package net.minecraftforge.event;

public record CommandEvent(net.minecraft.commands.CommandSourceStack getSource, String getString) {
    public CommandEvent getParseResults() { return this; }
    public CommandEvent getContext() { return this; }
    public CommandEvent getReader() { return this; }
}
