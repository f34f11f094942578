package io.alwa.serverpacklocator.util;

public enum EventType {
    PLAYER_JOIN, PLAYER_LEAVE, PLAYER_DEATH, ADVANCEMENT_UNLOCK, DIMENSION_CHANGE, COMMAND
}
