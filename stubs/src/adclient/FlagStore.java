package adclient;

/** Stand-in for the ads SDK's flag store: every flag reads false. */
public final class FlagStore {
    public static final FlagStore instance = new FlagStore();
    public final Values values = new Values();

    public static final class Values {
        public Object read(Object flag) {
            return Boolean.FALSE;
        }
    }
}
