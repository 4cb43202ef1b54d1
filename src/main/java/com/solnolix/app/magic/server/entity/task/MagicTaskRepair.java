package com.solnolix.app.magic.server.entity.task;

/**
 * An old-photo repair task: only the fields every task has (id, type, source image, times).
 */
public class MagicTaskRepair extends BaseMagicTask {
}
