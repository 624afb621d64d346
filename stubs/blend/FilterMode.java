package blend;

/** Stand-in for AndroidX's BlendModeCompat: the modes the app uses. */
public enum FilterMode {
    SRC,
    SRC_IN
}
