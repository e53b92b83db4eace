// Stands in for the backend: GET /tagFilters says if its tag filters were made for today (UTC).
const today = () => new Date().toISOString().slice(0, 10), day = process.argv[2] || today();
require('http').createServer((req, res) => res.end(JSON.stringify({ isValidForToday: day == today() })))
  .listen(8080, () => console.log('backend on port 8080, tag filters for ' + day));
