/*
 * Groups integer ids into public static final int arrays that other code reads directly, with no
 * methods or other state. Each array is built once when the class is initialized, and every reader
 * shares that one array object. Only the references are final, so any caller can overwrite an
 * element in place and all other readers would see the change. Within each array the values run in
 * ascending order, and several arrays repeat values found in others.
 */
package app.attrs;

/**
 * Styleable attribute id arrays.
 */
public final class ResourceAttrs {
    /**
     * Position is the only index into an array, so inserting or removing an element shifts every
     * later entry; code that reads an entry at a fixed index would then get a different value.
     */
    public static final int[] dialogAttrs = new int[]{2130903567, 2130903568};

    public static final int[] buttonAttrs = new int[]{2130903475};
    /**
     * The last two values here also appear in viewAttrs, imageAttrs and composerAttrs, and they
     * make up the whole of menuAttrs.
     */
    public static final int[] toolbarAttrs = new int[]{16843039, 16843840, 2130903112, 2130903123, 2130903124,
            2130903125, 2130903126, 2130903127, 2130903129, 2130903130, 2130903131, 2130903427, 2130903687,
            2130903689, 2130903690, 2130903693, 2130903773, 2130903776};
    public static final int[] viewAttrs = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087,
            16843237, 2130903175, 2130903176, 2130903179, 2130903180, 2130903182, 2130903183, 2130903184, 2130903186,
            2130903187, 2130903188, 2130903189, 2130903190, 2130903191, 2130903192, 2130903197, 2130903198,
            2130903199, 2130903201, 2130903209, 2130903210, 2130903211, 2130903212, 2130903213, 2130903214,
            2130903215, 2130903355, 2130903439, 2130903451, 2130903455, 2130903742, 2130903773, 2130903776,
            2130903782, 2130903892, 2130903896};
    public static final int[] textAttrs = new int[]{2130903174, 2130903193, 2130903194, 2130903195, 2130903756,
            2130903788, 2130903789};
    public static final int[] switchAttrs = new int[]{2130903205, 2130903208};

    public static final int[] cardAttrs = new int[]{2130903206, 2130903615, 2130903772};
    public static final int[] checkBoxAttrs = new int[]{2130903121, 2130903122};

    /**
     * chipAttrs holds only the first value of checkBoxAttrs, but the two are separate arrays, so
     * writing to one leaves the other unchanged.
     */
    public static final int[] chipAttrs = new int[]{2130903121};
    public static final int[] spinnerAttrs = new int[]{2130903489, 2130903573};

    public static final int[] progressAttrs = new int[]{16843017, 16843264, 2130903424};
    public static final int[] lineAttrs = new int[]{16843296};
    public static final int[] imageAttrs = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237,
            2130903112, 2130903113, 2130903276, 2130903343, 2130903450, 2130903452, 2130903453, 2130903454,
            2130903456, 2130903457, 2130903742, 2130903773, 2130903776, 2130903818, 2130903819};
    public static final int[] tabAttrs = new int[]{2130903173, 2130903756, 2130903789};
    public static final int[] gridAttrs = new int[]{16843277, 2130903302, 2130903303, 2130903304, 2130903305,
            2130903674, 2130903732, 2130903982, 2130903983, 2130903984};
    public static final int[] seekBarAttrs = new int[]{16843191, 16843192, 16843193, 16843194, 2130903473,
            2130903482, 2130903483, 2130903490, 2130903491, 2130903495};
    /**
     * fabAttrs and searchAttrs hold the same two values in the same order but are distinct array
     * objects: comparing them with == gives false, while Arrays.equals gives true.
     */
    public static final int[] fabAttrs = new int[]{2130903161, 2130903960};
    public static final int[] searchAttrs = new int[]{2130903161, 2130903960};

    public static final int[] menuAttrs = new int[]{2130903773, 2130903776};
    public static final int[] radioAttrs = new int[]{16843958, 16844159, 2130903572};
    public static final int[] popupAttrs = new int[]{16842804, 16844159, 2130903572};

    public static final int[] slideAttrs = new int[]{2130903669, 2130903823, 2130903918};
    public static final int[] layoutAttrs = new int[]{2130903112, 2130903343, 2130903472, 2130903477, 2130903478,
            2130903481, 2130903493, 2130903494, 2130903495, 2130903501, 2130903630};

    public static final int[] ratingAttrs = new int[]{2130903615};

    public static final int[] scrollAttrs = new int[]{2130903128};
    public static final int[] sheetAttrs = new int[]{2130903271, 2130903272, 2130903273, 2130903274, 2130903275,
            2130903277, 2130903278, 2130903279, 2130903280, 2130903281};
    public static final int[] pagerAttrs = new int[]{16843039, 2130903075, 2130903088, 2130903109, 2130903112,
            2130903113, 2130903343, 2130903621};
    public static final int[] calendarAttrs = new int[]{16842901, 16842902, 16842903, 16842904, 16842906,
            16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903412, 2130903421,
            2130903867, 2130903895};
    public static final int[] bannerAttrs = new int[]{2130903893};
    /**
     * composerAttrs is the longest array here; keeping its values ascending when editing it
     * matches the order every other array in this class keeps.
     */
    public static final int[] composerAttrs = new int[]{16842766, 16842906, 16843039, 16843071, 16843088,
            2130903138, 2130903139, 2130903140, 2130903141, 2130903142, 2130903143, 2130903144, 2130903145,
            2130903146, 2130903147, 2130903148, 2130903282, 2130903283, 2130903284, 2130903285, 2130903286,
            2130903287, 2130903347, 2130903348, 2130903349, 2130903350, 2130903351, 2130903352, 2130903357,
            2130903358, 2130903359, 2130903360, 2130903361, 2130903362, 2130903363, 2130903367, 2130903434,
            2130903435, 2130903436, 2130903437, 2130903442, 2130903443, 2130903444, 2130903445, 2130903697,
            2130903698, 2130903699, 2130903700, 2130903701, 2130903710, 2130903711, 2130903712, 2130903722,
            2130903723, 2130903724, 2130903773, 2130903776, 2130903804, 2130903805, 2130903806, 2130903807,
            2130903808, 2130903827, 2130903828, 2130903829};
    /**
     * frameAttrs shares its first value with the first value of viewAttrs and of popupAttrs.
     */
    public static final int[] frameAttrs = new int[]{16842804, 2130903353, 2130903354};
}
