/*
 * Stand-in for the app's server, which can't be had here: GET /appserver/mobile.do on 127.0.0.1.
 *   act=checkVersion  the latest version record, version.json beside this file (edit it to publish a version)
 *   act=shake         the next message of shake.json's list, in turn, as {"message": ...}
 *   any other act     404
 * Start it from the project's root: java stubs/appserver/AppServer.java [port]   (default 8088, as the settings say)
 */
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppServer {

	private static final Pattern JSON_STRING = Pattern.compile("\"(?:[^\"\\\\]|\\\\.)*\"");

	private final HttpServer server;
	private final Path dataDir;
	private int shakeCount;

	/** Port 0 takes a free one; dataDir holds version.json and shake.json. */
	public AppServer(int port, Path dataDir) throws IOException {
		this.dataDir = dataDir;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/appserver/mobile.do", this::handle);
	}

	public static void main(String[] args) throws IOException {
		AppServer appServer = new AppServer(args.length > 0 ? Integer.parseInt(args[0]) : 8088, Paths.get("stubs/appserver"));
		appServer.start();
		System.out.println("app server on http://127.0.0.1:" + appServer.getPort() + "/appserver/mobile.do");
	}

	public void start() {
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	private void handle(HttpExchange exchange) throws IOException {
		String query = exchange.getRequestURI().getQuery();
		Matcher act = Pattern.compile("(?:^|&)act=([^&]*)").matcher(query == null ? "" : query);
		String name = act.find() ? act.group(1) : "";
		String body = null;
		if (name.equals("checkVersion")) {
			body = Files.readString(dataDir.resolve("version.json"));
		} else if (name.equals("shake")) {
			List<String> messages = new ArrayList<>();
			Matcher message = JSON_STRING.matcher(Files.readString(dataDir.resolve("shake.json")));
			while (message.find()) {
				messages.add(message.group());
			}
			if (!messages.isEmpty()) {
				body = "{\"message\":" + messages.get(shakeCount++ % messages.size()) + "}";
			}
		}
		byte[] bytes = (body == null ? "{}" : body).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
