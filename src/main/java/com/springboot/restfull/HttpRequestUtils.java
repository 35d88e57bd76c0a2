/*
 * Sends a JSON body by HTTP POST with a fresh Apache HttpClient per call and turns the answer into
 * a JSON result. On status 200 the whole response body is read into memory, written to a local
 * file when a name is given, and summed up in a small JSON with a code and message; on any other
 * status the body itself is parsed as JSON. Errors are logged through SLF4J rather than thrown, so
 * callers must treat a null result as failure. The two-argument overload delegates to the
 * five-argument one.
 */
package com.springboot.restfull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;

import net.sf.json.JSONObject;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 文件转换rest接口
 */
public class HttpRequestUtils {
    private static Logger logger = LoggerFactory.getLogger(HttpRequestUtils.class);

    /**
     * Passes an empty path and name, so a 200 answer is not saved, and always asks for a JSON result.
     */
    public static JSONObject httpPost(String url, JSONObject jsonParam) {
        return  httpPost(url, jsonParam, "", "", false);

    }

    /**
     * On HTTP 200 the body is saved to filePath+fileName (not saved with an empty fileName) and a
     * JSON with code "200" and message is returned, or null when noNeedResponse is true. Any other
     * status returns the server's body parsed as JSON. Returns null after a logged exception.
     */
    public static JSONObject httpPost(String url,JSONObject jsonParam,String filePath,String fileName,boolean noNeedResponse){
        JSONObject jsonResult = null;
        HttpPost method = new HttpPost(url);
        // The client is closed by try-with-resources on every path, including the early null
        // return.
        try (CloseableHttpClient httpClient = HttpClients.createDefault()) {
            // With a null parameter the POST goes out with no body.
            if (null != jsonParam) {
                StringEntity entity = new StringEntity(jsonParam.toString(), "utf-8");
                entity.setContentEncoding("UTF-8");
                entity.setContentType("application/json");
                method.setEntity(entity);
            }
            CloseableHttpResponse result = httpClient.execute(method);
            // The decoded url is used only in the error log lines below; the request was already
            // sent with the original.
            url = URLDecoder.decode(url, "UTF-8");
            if (result.getStatusLine().getStatusCode() == 200) {
                try {
                    InputStream inputStream = result.getEntity().getContent();
                    ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
                    // Reads in 1 MiB chunks until read returns -1, so the full body sits in
                    // byteArray before any file is opened.
                    byte[] buff = new byte[1024*1024];
                    int len = 0;
                    while((len=inputStream.read(buff)) > 0 ){
                        byteArray.write(buff, 0, len);
                        byteArray.flush();
                    }
                    if (!filePath.endsWith("/")) {
                        filePath=filePath+"/";
                    }
                    File dir=new File(filePath);
                    // mkdir creates only the last directory level; if a parent is missing, opening
                    // the file throws and the catch below leaves the result null.
                    if(!dir.exists()){
                        dir.mkdir();
                    }
                    File file=new File(filePath+fileName);
                    if (!fileName.isEmpty()) {
                        try (FileOutputStream fileOutStream=new FileOutputStream(file)) {
                            fileOutStream.write(byteArray.toByteArray());
                        }
                    }
                    if (file.isFile()) {
                        System.out.println("转换后文件保存成功，文件路径:"+file.getAbsolutePath());
                    }
                    inputStream.close();
                    result.close();
                    // The file has already been written before this early return.
                    if (noNeedResponse) {
                        return null;
                    }
                    jsonResult = new JSONObject();
                    jsonResult.put("code", "200");
                    jsonResult.put("message", "转换成功"+(fileName.isEmpty() ? "" : ",文件保存路径:"+file.getAbsolutePath()));
                } catch (Exception e) {
                    logger.error("post请求提交失败:" + url, e);
                }
            }else {
                String str = EntityUtils.toString(result.getEntity());
                result.close();
                jsonResult = JSONObject.fromObject(str);
            }
        } catch (IOException e) {
            logger.error("post请求提交失败:" + url, e);
        }
        return jsonResult;
    }
}
