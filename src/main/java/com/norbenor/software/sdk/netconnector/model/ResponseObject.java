package com.norbenor.software.sdk.netconnector.model;

/**
 * The server's answer envelope: {"status":{internalStatus, statusMessage}, "data":<any JSON>}.
 * data keeps the raw JSON text of the data element.
 */
public class ResponseObject {

    private ResponseStatus status;
    private String data;

    public ResponseStatus getStatus() {
        return status;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
