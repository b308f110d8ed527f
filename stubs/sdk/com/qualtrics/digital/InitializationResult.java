// Stand-in for Qualtrics Digital (not served): the outcome of initializing one project.
package com.qualtrics.digital;

public final class InitializationResult {
    private final boolean passed;

    InitializationResult(boolean passed) {
        this.passed = passed;
    }

    public boolean passed() {
        return passed;
    }
}
