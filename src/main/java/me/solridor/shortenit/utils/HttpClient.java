/*
 * Small HTTP helper bound to one URL that posts a map as JSON or sends a GET. It returns the reply
 * body as a single line with every backslash removed, and pulls string values out of such replies
 * with json-simple. Failures are printed and returned as null rather than thrown.
 */
package me.solridor.shortenit.utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import lombok.NonNull;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

/**
 * Used for making API calls
 */
public class HttpClient {

    @NonNull URL url;

    public HttpClient(String url){
        try {
            // A malformed URL is only printed and leaves url null, so later requests fail inside
            // their own try and return null.
            this.url = new URL(url);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @NonNull
    public String makePostRequest(@Nonnull HashMap<String, String> data){
        try{
            URLConnection connection = url.openConnection();
            connection.setDoOutput(true);
            // With setDoOutput(true), opening the output stream makes an HTTP connection send a
            // POST.
            connection.setRequestProperty("Content-Type", "application/json");
            try(OutputStreamWriter writer = new OutputStreamWriter(connection.getOutputStream())){
                // Each entry becomes its own object, and the objects are written back to back in
                // map order, so {a=1, b=2} sends {"a":"1"}{"b":"2"}.
                for(Map.Entry<String, String> entries : data.entrySet()){
                    JSONObject object = new JSONObject();
                    object.put(entries.getKey(), entries.getValue());
                    writer.write(formatJSON(object.toJSONString()));
                }
            }

            try(BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))){
                StringBuilder builder = new StringBuilder();
                String line;
                while((line = reader.readLine()) != null){
                    builder.append(line);
                }
                // Backslashes are stripped from the response before it is returned.
                return formatJSON(builder.toString());
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return null;
    }

    public String makeGetRequest(){
        try{
            // The cast needs an http or https URL; any other scheme throws and the method returns
            // null.
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoOutput(true);
            connection.setRequestMethod("GET");
            try(BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))){
                StringBuilder builder = new StringBuilder();
                String line;
                while((line = reader.readLine()) != null){
                    builder.append(line);
                }
                return formatJSON(builder.toString());
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return null;
    }

    @Nonnull
    public String getValue(String json, String key){
        JSONParser parser = new JSONParser();
        try {
            JSONObject object = (JSONObject) parser.parse(json);
            // A missing key gives null, and a value that is not a string fails the cast, which
            // also gives null.
            return (String) object.get(key);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return null;
    }

    public String getValue(String json, String objectName, String key){
        JSONParser parser = new JSONParser();
        try {
            JSONObject object = (JSONObject) parser.parse(json);
            JSONObject nested = (JSONObject) object.get(objectName);
            // If objectName is absent, nested is null and the lookup throws, so the method returns
            // null.
            return (String) nested.get(key);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return null;
    }

    public String formatJSON(String json){
        return json.replace("\\", "");
    }

    @NonNull
    public URL getUrl() {
        return url;
    }
}
