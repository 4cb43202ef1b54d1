package com.solnolix.app.magic.server.entity.task;

/**
 * A resize task: only the fields every task has (id, type, source image, times).
 */
public class ImageTask extends BaseMagicTask {
}
