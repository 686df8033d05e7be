/*
 * Builds the multipart body by hand: two text parts through writeField, then the file bytes, then
 * the closing boundary. After the reply arrives it parses the JSON and reports through the
 * listener. Any exception raised while opening, writing, reading or parsing lands in the catch and
 * reaches onFailure.
 */
package com.pelrara.wealth.utils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelrara.wealth.http.ResponseObject;
import com.pelrara.wealth.operations.UploadImgReq;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Uploads the head photo to ServerAddressUtil.headImgurl as multipart/form-data (fields token and
 * user_token, file part "img"). Blocking: call it on a worker thread; the listener is called on
 * that same thread with the server's info text.
 */
public class HttpFileUpTool {

	/**
	 * Separates the parts; the same constant goes into the Content-Type header, and it must not
	 * appear inside the field values or the file bytes.
	 */
	private static final String BOUNDARY = "----WealthUploadBoundary7d4a6d158c9";
	/**
	 * Multipart lines end in CRLF.
	 */
	private static final String LINE_END = "\r\n";

	public interface ImageUploadListener {
		void onSuccess(String msg);

		void onFailure(String msg);
	}

	/**
	 * onFailure gets the exception's message, which can be null.
	 */
	public static void uploadImg(UploadImgReq req, ImageUploadListener listener) {
		HttpURLConnection conn = null;
		try {
			// The path is not checked here; a missing file makes the FileInputStream below throw
			// after the text parts have already been written.
			File file = new File(req.getImgUrl());
			conn = (HttpURLConnection) new URL(ServerAddressUtil.headImgurl).openConnection();
			// Twenty seconds each for connecting and for waiting between reads.
			conn.setConnectTimeout(20 * 1000);
			conn.setReadTimeout(20 * 1000);
			conn.setDoOutput(true);
			conn.setUseCaches(false);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
			// Opening the output stream starts the request, so every header must be set before
			// this.
			DataOutputStream out = new DataOutputStream(conn.getOutputStream());
			writeField(out, "token", req.getToken());
			writeField(out, "user_token", req.getUser_token());
			out.writeBytes("--" + BOUNDARY + LINE_END);
			// writeBytes keeps only the low byte of each char, so a filename with non-ASCII
			// characters is garbled; the content type is fixed at image/jpeg.
			out.writeBytes("Content-Disposition: form-data; name=\"img\"; filename=\"" + file.getName() + "\"" + LINE_END);
			out.writeBytes("Content-Type: image/jpeg" + LINE_END + LINE_END);
			FileInputStream in = new FileInputStream(file);
			try {
				byte[] buffer = new byte[4096];
				int len;
				while ((len = in.read(buffer)) != -1) {
					out.write(buffer, 0, len);
				}
			} finally {
				in.close();
			}
			// CRLF ends the file data, then the boundary with a trailing "--" closes the body.
			out.writeBytes(LINE_END + "--" + BOUNDARY + "--" + LINE_END);
			out.flush();
			out.close();

			// Reading the code sends the request and blocks until the reply.
			int code = conn.getResponseCode();
			// For 400 and above the error stream is read, which may be null; the body then stays
			// empty, and parsing it fails into onFailure.
			InputStream is = code < 400 ? conn.getInputStream() : conn.getErrorStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			if (is != null) {
				byte[] buffer = new byte[4096];
				int len;
				while ((len = is.read(buffer)) != -1) {
					body.write(buffer, 0, len);
				}
				is.close();
			}
			// The body must be a JSON object; an empty or non-object body throws and ends in
			// onFailure.
			JsonObject json = JsonParser.parseString(body.toString("UTF-8")).getAsJsonObject();
			// Falls back to "" when info is absent or JSON null.
			String info = json.has("info") && !json.get("info").isJsonNull() ? json.get("info").getAsString() : "";
			// Success only when status equals ResponseObject.OK; a missing status counts as
			// failure.
			if (json.has("status") && json.get("status").getAsInt() == ResponseObject.OK) {
				listener.onSuccess(info);
			} else {
				listener.onFailure(info);
			}
		} catch (Exception e) {
			listener.onFailure(e.getMessage());
		} finally {
			// Runs on every path, failures included.
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	/**
	 * A null value is sent as an empty part; the value is written as UTF-8 bytes, but the header
	 * lines go through writeBytes, so field names must be ASCII.
	 */
	private static void writeField(DataOutputStream out, String name, String value) throws java.io.IOException {
		out.writeBytes("--" + BOUNDARY + LINE_END);
		out.writeBytes("Content-Disposition: form-data; name=\"" + name + "\"" + LINE_END + LINE_END);
		out.write((value == null ? "" : value).getBytes("UTF-8"));
		out.writeBytes(LINE_END);
	}
}
