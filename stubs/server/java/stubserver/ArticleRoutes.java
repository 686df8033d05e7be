/*
 * Stand-in for the app's unreachable API hosts: the help articles (Article/help, HelpCenterActivity),
 * read from the seed data, and the web pages the app opens on its site host (the company page of
 * CompanyIntroduceActivity, the banners' linked pages): seed "pages" by path, each a heading and a paragraph.
 */
package stubserver;

import com.google.gson.JsonArray;

import java.nio.charset.StandardCharsets;

public class ArticleRoutes implements StubRoutes {

	/** The host of the app's web pages (ServerAddressUtil.companyintroduceurl, seed banner urls). */
	public static final String SITE_HOST = "www.sample-finance.example";

	public void register(StubServer.Registry r) {
		// TokenReq (GET): token; rows List<HelpInfo> (questions, answers)
		r.get("Article/help", q -> StubReply.ok(StubState.seedArray("help")));
		r.host(SITE_HOST, q -> {
			JsonArray page = StubState.seedObject("pages").getAsJsonArray(q.path());
			if (page == null) {
				return StubReply.page(404, "text/plain; charset=utf-8", ("no page " + q.path()).getBytes(StandardCharsets.UTF_8));
			}
			String title = page.get(0).getAsString();
			return StubReply.page(200, "text/html; charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
					+ title + "</h3><p>" + page.get(1).getAsString() + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
		});
	}
}
