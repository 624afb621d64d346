package entries;

import java.util.List;

/** Stand-in for androidx.webkit's ProxyConfig: the proxy rules in order, and the bypass rules. */
public final class Entries {
    public List<Object> directSpec;
    public List<String> positiveRules;
    public boolean useFallbackCatchAll;
}
