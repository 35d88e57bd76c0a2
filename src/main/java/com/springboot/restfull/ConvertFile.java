/*
 * Builds a conversion request with two source files, each a location plus its format, and a target
 * format, turns it into a JSON object, and posts it to a local conversion endpoint through
 * HttpRequestUtils.httpPost. The output file name is derived from the formats in the request, and
 * httpPost saves the returned body under a fixed local directory with that name. The method then
 * reports the outcome from the JSON result: null means the request or save failed, otherwise the
 * code field decides between success and failure.
 */
package com.springboot.restfull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;
import net.sf.json.JsonConfig;
import net.sf.json.util.CycleDetectionStrategy;

/**
 * 说明：调用http接口进行文件转换
 */
public class ConvertFile {

    public static void main( String[] args )
    {
        String url="http://127.0.0.1:8090/sync/common/x2y";
        Map<String,Object> postBody = new HashMap<>();
        List<Map<String,Object>> componentsList = new ArrayList<>();
        Map<String, Object> component = new HashMap<>();
        component.put("fileLoc", "http://203.0.113.10:8088/demo/files/1.xls");
        component.put("format", "xls");
        Map<String, Object> component2 = new HashMap<>();
        component2.put("fileLoc", "http://203.0.113.10:8088/demo/files/cs.pdf");
        component2.put("format", "pdf");
        componentsList.add(component);
        componentsList.add(component2);
        postBody.put("components",componentsList);
        postBody.put("target","ofd");
        JsonConfig config = new JsonConfig();
        config.setCycleDetectionStrategy(CycleDetectionStrategy.LENIENT);
        JSONObject object= JSONObject.fromObject(postBody,config);
        // The target is read back from the JSON object, so the file extension is whatever value
        // the request actually carries.
        String targetFileType=(String)object.get("target");
        String filePath="D:\\3\\4546\\";
        String fileName="";
        JSONArray components= (JSONArray)object.get("components");
        // With no components the name stays empty, and httpPost then skips writing the body to
        // disk.
        if(components.size()>0){
            for(int i=0; i<components.size();i++){
                // Each format is put in front of the name built so far. For xls then pdf this
                // gives "xls", then "pdf_xls", and after the loop "pdf_xls_2ofd.ofd".
                JSONObject job=components.getJSONObject(i);
                if(fileName.length()>0){
                    fileName=job.getString("format")+"_"+fileName;
                }else{
                    fileName=job.getString("format");
                }
            }
            fileName=fileName+"_2ofd."+targetFileType;
        }
        JSONObject resultObject=HttpRequestUtils.httpPost(url,object,filePath,fileName,false);
        // httpPost answers null after a failed request or save; the error is already logged.
        if(resultObject==null){
            System.out.println("转换失败");
            return;
        }
        if(resultObject.get("code").equals("200")){
            System.out.println("转换成功："+resultObject.get("message"));
        }else{
            System.out.println("转换失败："+resultObject.get("message"));
        }

    }


}
