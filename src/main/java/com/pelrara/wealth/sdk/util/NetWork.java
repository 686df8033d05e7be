/*
 * Sends the order request as a form-encoded HTTP POST and parses the XML reply into its root
 * element. OrderService calls sendPost first and hands the returned stream to getOrderNo, which
 * owns it from then on and closes it on every path. A single shared instance is created lazily.
 */
package com.pelrara.wealth.sdk.util;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class NetWork {

    private static NetWork netWork = null;
    /**
     * The field is checked twice, once outside and once inside the class lock, so only the first
     * callers pay for synchronization.
     */
    public static NetWork getInstents(){
        if(netWork==null){
            synchronized (NetWork.class) {
                if(netWork==null){
                    netWork = new NetWork();
                }
            }
        }
        return netWork;
    }


    public InputStream sendPost(String uri, String userId, String money, int environmnt, String merchant_id, String terminal_id, String sign, String requestParams) throws Exception {
        Log.i("orderService", "getOrderNo");

        // Below, each value is URL-encoded as UTF-8; for example "a=b&c+d" is sent as
        // "a%3Db%26c%2Bd". Only merchant_id, terminal_id, requestParams and sign go into the body.
        URL myURL = new URL(uri);
        // 表单的值按URL编码，签名和XML中的&、=、+、%不会被服务器拆错
        String params = "merchant_id=" + URLEncoder.encode(merchant_id, "UTF-8") + "&"
                + "terminal_id=" + URLEncoder.encode(terminal_id, "UTF-8") + "&"
                + "requestParams=" + URLEncoder.encode(requestParams, "UTF-8") +"&"
                + "sign=" + URLEncoder.encode(sign, "UTF-8");
        // 获取URLConnection对象对应的输出流
        HttpURLConnection conn = (HttpURLConnection) myURL.openConnection();
        conn.setRequestMethod("POST");
        // getOutputStream throws a ProtocolException unless doOutput is set first.
        conn.setDoOutput(true);
        try {
            OutputStream out = conn.getOutputStream();
            out.write(params.getBytes("UTF-8"));
            out.flush();
            out.close();
            // The caller must close this stream; getInputStream throws IOException for an HTTP
            // error status such as 404 or 500, handled by the catch below.
            return conn.getInputStream();
        } catch (IOException e) {
            // 写入或打开响应失败时断开连接，流随之关闭
            conn.disconnect();
            throw e;
        }
    }


    /**
     * Returns the root element of the parsed reply, or null if configuration, parsing or reading
     * fails; the exception is only printed, so callers must handle null.
     */
    public Element getOrderNo(InputStream resStream){
        // 1.工厂类
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // 不展开服务器返回内容中的实体引用
        factory.setExpandEntityReferences(false);
        try {
            // 2.获取DocumentBuilder
            DocumentBuilder builder = factory.newDocumentBuilder();
            // 3.通过builder解析XML
            Document document = builder.parse(resStream);
            // 4.获取根标签
            return document.getDocumentElement();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes the stream whether parsing succeeded or not.
            if (resStream != null) {
                try {
                    resStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
