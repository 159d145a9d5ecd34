// Stand-in for Macromedia Flash Remoting's flashgateway.Gateway: gives the delegates the HTTP
// request and response of the gateway call in progress on the current thread. The gateway servlet
// stand-in sets them around each call.
package flashgateway;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class Gateway {

	private static final ThreadLocal REQUEST = new ThreadLocal();

	private static final ThreadLocal RESPONSE = new ThreadLocal();

	public static HttpServletRequest getHttpRequest() {
		return (HttpServletRequest) REQUEST.get();
	}

	public static HttpServletResponse getHttpResponse() {
		return (HttpServletResponse) RESPONSE.get();
	}

	/** Sets the request and response of the call starting on this thread; nulls when it ends. */
	public static void setHttpContext(HttpServletRequest request, HttpServletResponse response) {
		REQUEST.set(request);
		RESPONSE.set(response);
	}
}
