package itemtype;

/**
 * Row types of the order list, numbered from 1 in view-type order: general image, coin, repair,
 * load-state footer, other.
 */
public final class ListItemTypes {
    public static final int GENERAL_IMAGE = 1;
    public static final int COIN = 2;
    public static final int REPAIR = 3;
    public static final int LOAD_STATE = 4;
    public static final int OTHER = 5;

    private ListItemTypes() {
    }

    public static int[] values() {
        return new int[]{GENERAL_IMAGE, COIN, REPAIR, LOAD_STATE, OTHER};
    }

    public static boolean same(int a, int b) {
        return a == b;
    }

    /**
     * Only general image trades can be remade.
     */
    public static boolean canRemake(int type) {
        return type == GENERAL_IMAGE;
    }
}
