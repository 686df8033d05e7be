/*
 * Stand-in for the app's unreachable API hosts: a file of stub routes for one area of the app.
 * Name the class <Area>Routes in package stubserver; StubServer finds it by itself (see StubServer's top comment).
 */
package stubserver;

public interface StubRoutes {

	void register(StubServer.Registry r);
}
