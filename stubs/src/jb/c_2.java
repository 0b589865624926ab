package jb;

/** Stand-in for an obfuscated value type that SplashTask kind 1 hands on. */
public final class c_2 {
}
