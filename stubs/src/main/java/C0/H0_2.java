// Stand-in for Compose runtime's ScopeUpdateScope (the restart block; this renderer recomposes from the root).
package C0;

import functions.Function2;

public final class H0_2 {
    public Function2 d;
}
