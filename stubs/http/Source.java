package http;

/** Stand-in for the network library's request side: the request that was sent. */
public final class Source {
    public final Object request;

    public Source(Object request) {
        this.request = request;
    }
}
