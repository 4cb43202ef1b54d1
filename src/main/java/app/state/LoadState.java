package app.state;

/**
 * Paging state of a list: not loaded yet, a page in flight, a page loaded (more may follow), a
 * failed load, or every page loaded.
 */
public enum LoadState {
    init,
    loading,
    loadSuccess,
    loadFail,
    loadComplete
}
