// Stand-in for the AMap search SDK's BusStationQuery: station name, city, page size and page number (first page 0).
package com.amap.api.services.busline;

public class BusStationQuery {
    private final String queryString, city;
    private int pageSize = 20, pageNumber;

    public BusStationQuery(String queryString, String city) { this.queryString = queryString; this.city = city; }
    public String getQueryString() { return queryString; }
    public String getCity() { return city; }
    public int getPageSize() { return pageSize; }
    public void setPageSize(int v) { pageSize = v; }
    public int getPageNumber() { return pageNumber; }
    public void setPageNumber(int v) { pageNumber = v; }
}
