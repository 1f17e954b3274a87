package quanonix;

/**
 * One train of a timetable: its name and its times, one per station of the route.
 */
public class TrainEntity {

	private String name;
	private String[] timing;

	public TrainEntity(String name, String[] timing)
	{
		this.name = name;
		this.timing = timing;
	}

	public String getName()
	{
		return name;
	}

	public String[] getTiming()
	{
		return timing;
	}
}
