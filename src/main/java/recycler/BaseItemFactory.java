package recycler;

/**
 * Base of the simple lists: holds the items in a SimpleListAdapter (set the RecyclerView's
 * adapter to it) and names the creator of the rows. A subclass overrides one of the creator
 * methods below.
 */
public abstract class BaseItemFactory<T> {
    public final SimpleListAdapter<T> adapter = new SimpleListAdapter<>(this);
    /** The same adapter as {@link #adapter}. */
    public final SimpleListAdapter<T> dataSource = adapter;
    /** The same adapter as {@link #adapter}. */
    public final SimpleListAdapter<T> recyclerAdapter = adapter;

    private BaseViewHolder.ViewHolderCreator<T> creator;

    /**
     * The creator of the rows, asked once.
     */
    public final BaseViewHolder.ViewHolderCreator<T> holderCreator() {
        if (creator == null) {
            creator = a();
        }
        return creator;
    }

    public BaseViewHolder.ViewHolderCreator<T> a() {
        return getHolderCreator();
    }

    public BaseViewHolder.ViewHolderCreator<T> getHolderCreator() {
        return getViewHolderCreator();
    }

    public BaseViewHolder.ViewHolderCreator<T> getViewHolderCreator() {
        return createHolderFactory();
    }

    public BaseViewHolder.ViewHolderCreator<T> createHolderFactory() {
        return createItemCreator();
    }

    public BaseViewHolder.ViewHolderCreator<T> createItemCreator() {
        throw new IllegalStateException(getClass().getName() + " names no row creator");
    }

    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    public void notifyItemChanged(int position) {
        adapter.notifyItemChanged(position);
    }

    public int getItemCount() {
        return adapter.getItemCount();
    }
}
