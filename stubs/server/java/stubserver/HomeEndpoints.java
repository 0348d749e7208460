// Part of the backend stand-in (stubs/server): the home tab, the recruit and worker tabs, details,
// search and messages.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class HomeEndpoints {

    private HomeEndpoints() {
    }

    static void register(StubServer s) {
        // banner (1), guide pages (2), left (3) and right (4) ads
        s.routes.put("guidepage", r -> {
            Object images = ((Map<?, ?>) Endpoints.seed(s, "images")).get(r.get("type", ""));
            return Endpoints.wrap(images == null ? new ArrayList<>() : images);
        });
        s.routes.put("indexLabel", r -> Endpoints.wrap(Endpoints.seed(s, "navigation")));
        s.routes.put("hotKeywords", r -> StubServer.page((List<?>) Endpoints.seed(s, "hotWords"), r));
    }
}
