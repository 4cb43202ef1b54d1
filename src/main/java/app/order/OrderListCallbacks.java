package app.order;

/**
 * What the order list's rows call back into: the list screen's reference (ActivityRef), which the
 * row listeners cast to reach the screen.
 */
public interface OrderListCallbacks {
}
