package com.dalsalix;

/**
 * One row of H_MainActivity's list: its rank, its text (country) and its narrator (population).
 */
public class H_WorldPopulation {
	private String rank;
	private String country;
	private String population;

	public H_WorldPopulation(String rank, String country, String population) {
		this.rank = rank;
		this.country = country;
		this.population = population;
	}

	public String getRank() {
		return this.rank;
	}

	public String getCountry() {
		return this.country;
	}

	public String getPopulation() {
		return this.population;
	}
}
