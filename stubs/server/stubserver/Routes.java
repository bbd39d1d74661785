/* Stand-in API server: the list of route files, one per area of the app. */
package stubserver;

public interface Routes {

    /** Adds this area's routes (and files) to the server. */
    void register(StubServer server);

    /** Every area; a new route file adds itself here. */
    Routes[] ALL = {
            new MemberRoutes(),
            new StartRoutes(),
            new PetsRoutes(),
            new QnaRoutes(),
            new NaverRoutes(),
            new CommunityRoutes(),
            new EventsRoutes(),
        new PlayerRoutes(),
            new HomeRoutes(),
            new FacebookRoutes(),
    };
}
