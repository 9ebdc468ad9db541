/*
 * Gson model for the JSON body of the Faces getProb call: an integer per value and a list of
 * ProbItem entries.
 */
package base.retrofit.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class ProbResponse {
    @Expose
    private Integer per;
    /**
     * Starts as an empty list, so with no result key in the JSON getResults returns an empty list
     * rather than null.
     */
    @Expose
    private List<ProbItem> result = new ArrayList<ProbItem>();
    public ProbResponse() {
    }

    /**
     * 
     * @return The per value
     */
    public Integer getPercent() {
    return per;
    }

    /**
     * 
     * @return The result
     */
    public List<ProbItem> getResults() {
    return result;
    }

}
