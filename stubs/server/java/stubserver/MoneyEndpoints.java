// Part of the backend stand-in (stubs/server): the endpoints of one area of the app.
package stubserver;

final class MoneyEndpoints {

    private MoneyEndpoints() {
    }

    static void register(StubServer s) {
    }
}
