package response;

import json.JsonObject;

/** Stand-in for the network library's decoded response: its JSON body. */
public final class ApiResponse {
    public final JsonObject body;

    public ApiResponse(JsonObject body) {
        this.body = body;
    }
}
