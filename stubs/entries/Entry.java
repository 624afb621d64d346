package entries;

/** Stand-in for androidx.webkit's ProxyRule: a proxy URL, or direct:// for no proxy. */
public final class Entry {
    public final String url;

    public Entry(String url) {
        this.url = url;
    }
}
