package room;

import invalidation.InvalidationService;

/** Stand-in for the database library's multi-instance invalidation client: holds the bound service. */
public class InvalidationClient {
    public InvalidationService service;
}
