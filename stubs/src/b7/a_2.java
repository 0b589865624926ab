package b7;

import java.util.concurrent.Executor;

/** Stand-in for the image loader's executors: m runs a task at once on the calling thread. */
public final class a_2 {
    public static final Executor m = Runnable::run;
}
