package builders;

/** Stand-in for the ads SDK's ad request builder. */
public final class RequestBuilder {
    public RequestBuilder(int kind) {
    }
}
