// Stand-in (stubs/): Play services com.google.android.gms.common.api.Scope (an OAuth scope URI).
package com.google.android.gms.common.api;

public final class Scope {
    private final String scopeUri;

    /**
     * Unlike Play services, takes a null or empty URI unchecked.
     */
    public Scope(String scopeUri) {
        this.scopeUri = scopeUri;
    }

    public String getScopeUri() {
        return scopeUri;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Scope && ((Scope) o).scopeUri.equals(scopeUri);
    }

    @Override
    public int hashCode() {
        return scopeUri.hashCode();
    }

    @Override
    public String toString() {
        return scopeUri;
    }
}
