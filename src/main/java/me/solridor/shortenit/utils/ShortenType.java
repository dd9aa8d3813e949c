package me.solridor.shortenit.utils;

public enum ShortenType {
    /**
     * Endpoint that receives the POST request with the long URL.
     */
    GOOGLE("https://www.googleapis.com/urlshortener/v1/url");

    String url;
    ShortenType(String url){
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
