package cpw.mods.forge.serverpackutility;

import java.nio.file.Path;

import net.minecraftforge.fml.common.Mod;

@Mod("serverpackutility")
public class ServerPackUtility {
    public ServerPackUtility() {
        new ServerEventHandler(Path.of(""));
    }
}
