package com.brasaren.micmd.data.common_enum;

/**
 * Kind of a video room. The order matters: the ordinal is the room_type number on the wire, 0 for
 * a one-to-one room and 1 for a group room.
 */
public enum RoomType {
    Single,
    Group
}
