package io.alwa.serverpacklocator.util;

import java.util.Map;
import java.util.UUID;

public class GameEvent {
    private final String uuid;
    private final EventType type;
    private Map<String, String> data;

    public GameEvent(String uuid, EventType type) {
        this.uuid = uuid;
        this.type = type;
    }

    public GameEvent(UUID uuid, EventType type) {
        this(uuid.toString().replace("-", ""), type);
    }

    public void setData(Map<String, String> data) {
        this.data = data;
    }
}
