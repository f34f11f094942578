package cpw.mods.forge.serverpackutility;

import com.electronwill.nightconfig.core.file.FileConfig;

import io.alwa.serverpacklocator.util.EventType;
import io.alwa.serverpacklocator.util.GameEvent;
import io.alwa.serverpacklocator.util.RequestHelper;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.CommandEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ServerEventHandler {
    private static final Logger LOGGER = LogManager.getLogger();
    private final RequestHelper requestHelper;

    public ServerEventHandler(Path mainDir){
        // The config is expected at splconfig/serverpacklocator.toml under the given main
        // directory.
        Path path = mainDir.resolve("splconfig").resolve("serverpacklocator.toml");
        FileConfig fileConfig = FileConfig.of(path);
        fileConfig.load();
        fileConfig.close();

        // The config is closed right after loading, so this lookup reads the values that load()
        // already pulled in.
        Optional<String> apiURL = fileConfig.getOptional("server.apiurl");
        // A missing server.apiurl makes construction throw, so no handlers are ever registered.
        requestHelper = new RequestHelper(apiURL.orElseThrow(() -> new IllegalArgumentException("API URL not listed mod will not work")));
        // Every instance registers itself, so building two of these would double every event sent.
        MinecraftForge.EVENT_BUS.register(this);

    }
    @SubscribeEvent
    public void onPlayerJoinServer(PlayerEvent.PlayerLoggedInEvent event) {
        // Dashes are stripped from the UUID. The same dashless string is used for both the user
        // lookup and the join event.
        final String playerUuid = event.getEntity().m_20148_().toString().replace("-", "");
        // If no user document comes back, the player is disconnected and no join event is
        // recorded.
        requestHelper.getUser(playerUuid).ifPresentOrElse(userDocument -> {
            MinecraftServer minecraftServer = event.getEntity().m_20194_();
            // Grant or revoke operator status based on the remote admin flag
            if (userDocument.isAdmin())
                minecraftServer.m_6846_().m_5749_(event.getEntity().m_36316_());
            else
                minecraftServer.m_6846_().m_5750_(event.getEntity().m_36316_());
            requestHelper.addEvent(new GameEvent(playerUuid, EventType.PLAYER_JOIN));
        }, () -> disconnectPlayer(event.getEntity()));
    }

    public void disconnectPlayer(Player playerEntity){
        // Only a ServerPlayer can be kicked. Any other Player is just logged and stays connected.
        if (playerEntity instanceof ServerPlayer serverPlayerEntity){
            MutableComponent textComponent = Component.m_237113_( "There was an error getting your player data");
            textComponent.m_130940_(ChatFormatting.RED);
            MutableComponent newLine = Component.m_237113_("\nplease contact an admin in discord \n"+playerEntity.m_20148_());
            newLine.m_130940_(ChatFormatting.RED);
            textComponent.m_7220_(newLine);
            textComponent.m_130940_(ChatFormatting.RED);

            serverPlayerEntity.f_8906_.m_9942_(textComponent);
        }else{
            LOGGER.error("Player is not a ServerPlayer what?");
        }

    }
    @SubscribeEvent
    public void onPlayerLeaveServer(PlayerEvent.PlayerLoggedOutEvent event) {
        requestHelper.addEvent(new GameEvent(event.getEntity().m_20148_(),EventType.PLAYER_LEAVE));
    }
    /**
     * Lowest priority with default settings means only deaths that no earlier handler cancelled
     * get recorded.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onPlayerDeath(LivingDeathEvent event){
        Entity player = event.getEntity();
        // Deaths of non-player entities are ignored.
        if (player instanceof Player){
            GameEvent gameEvent = new GameEvent(player.m_20148_(),EventType.PLAYER_DEATH);
            Map<String,String> data = new HashMap<>();
            data.put("cause",event.getSource().f_19326_);
            data.put("message",event.getSource().m_6157_(event.getEntity()).getString());
            gameEvent.setData(data);
            requestHelper.addEvent(gameEvent);
        }

    }
    @SubscribeEvent
    public void onAdvancementUnlock(AdvancementEvent event){
        Entity player = event.getEntity();
        if (player instanceof Player){
            GameEvent gameEvent = new GameEvent(player.m_20148_(),EventType.ADVANCEMENT_UNLOCK);
            Map<String,String> data = new HashMap<>();
            data.put("name",event.getAdvancement().m_138330_().getString());
            gameEvent.setData(data);
            requestHelper.addEvent(gameEvent);
        }
    }
    @SubscribeEvent
    public void onDimensionChange(PlayerEvent.PlayerChangedDimensionEvent event) {
        GameEvent gameEvent = new GameEvent(event.getEntity().m_20148_(), EventType.DIMENSION_CHANGE);
        Map<String,String> data = new HashMap<>();
        data.put("from",event.getFrom().m_135782_().toString());
        data.put("to",event.getTo().m_135782_().toString());
        gameEvent.setData(data);
        requestHelper.addEvent(gameEvent);
    }

    /**
     * Lowest priority means commands cancelled by an earlier handler are not recorded.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onCommand(CommandEvent event) {
        // Commands whose source fails the Player check, such as those from the console, are
        // skipped.
        if (!(event.getParseResults().getContext().getSource().m_81373_() instanceof Player)) return;
        GameEvent gameEvent = new GameEvent(event.getParseResults().getContext().getSource().m_81373_().m_20148_(),EventType.COMMAND);
        Map<String,String> data = new HashMap<>();
        // The full raw input, arguments included, is recorded.
        data.put("command",event.getParseResults().getReader().getString());
        gameEvent.setData(data);
        requestHelper.addEvent(gameEvent);
    }
}
