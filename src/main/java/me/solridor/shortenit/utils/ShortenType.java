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

    /**
     * The endpoint, replaced by the system property {@code shortenit.<type>.url} where it is set
     */
    public String getUrl() {
        return System.getProperty("shortenit." + name().toLowerCase() + ".url", url);
    }
}
