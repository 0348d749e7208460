// Part of the backend stand-in (stubs/server): the endpoints of one area of the app.
package stubserver;

final class LoginEndpoints {

    private LoginEndpoints() {
    }

    static void register(StubServer s) {
    }
}
