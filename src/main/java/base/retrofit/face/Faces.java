package base.retrofit.face;

import base.retrofit.model.ProbResponse;
import retrofit.Callback;
import retrofit.http.GET;

/**
 * An interface for API calls
 */
public interface Faces {
	/**
	 * Asynchronous call: the parsed ProbResponse or the failure arrives through cb.
	 */
	@GET("/wp/prob1/prob.json")
	void getProb(Callback<ProbResponse> cb);
}
