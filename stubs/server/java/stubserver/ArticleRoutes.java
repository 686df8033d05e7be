/*
 * Stand-in for the app's unreachable API hosts: the help articles (Article/help, HelpCenterActivity),
 * read from the seed data.
 */
package stubserver;

public class ArticleRoutes implements StubRoutes {

	public void register(StubServer.Registry r) {
		// TokenReq (GET): token; rows List<HelpInfo> (questions, answers)
		r.get("Article/help", q -> StubReply.ok(StubState.seedArray("help")));
	}
}
