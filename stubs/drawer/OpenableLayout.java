package drawer;

/** Stand-in for AndroidX's Openable: a layout with a part that opens and closes. */
public interface OpenableLayout {
    boolean isOpen();

    void open();

    void close();
}
