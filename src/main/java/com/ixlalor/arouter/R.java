package com.ixlalor.arouter;

public final class R {
    private R() {}
}
