// Stand-in for Compose runtime's ScopeUpdateScope (the restart block; this renderer recomposes from the root).
package app.core;

import functions.Function2;

public final class ScopeUpdateScope {
    public Function2 block;
}
