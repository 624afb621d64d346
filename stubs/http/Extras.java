package http;

/** Stand-in for the network library's response side: the raw response, null when none came. */
public final class Extras {
    public final Object response;

    public Extras(Object response) {
        this.response = response;
    }
}
